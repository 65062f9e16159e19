/*
 * Maps the leading digits of a scanned code to a country or category label by checking its two-
 * and three-character prefixes in a fixed order. The three-character prefix is also parsed as an
 * integer, so that wide ranges such as 300–379 or 800–839 take one comparison each. The first test
 * that matches decides the result. Any prefix that matches none gets the same restricted-labelling
 * text used for codes that are too short.
 */
package com.calvitra.producto.barras.codigo.lector.barcodereader;

public class Utils {

    /**
     * Returns a display label and never null, since every return is a literal. Tests run top to
     * bottom and stop at the first hit.
     */
    public static String returnCountry(String codigo){
        // codes too short to carry a prefix cannot be classified
        if (codigo == null || codigo.length() < 3) {
            return "Etiquetado especial/Restringida";
        }

        // The length check above guarantees three characters, so neither substring can throw.
        String prefijo2 = codigo.substring(0, 2);
        String prefijo3 = codigo.substring(0, 3);

        // non-numeric prefixes never fall into a numeric range
        int numero;
        try {
            // The parse drops leading zeros: "012" becomes 12. This is why the low ranges are
            // written as 0–19 and 60–99 instead of three-digit strings.
            numero = Integer.parseInt(prefijo3);
        } catch (NumberFormatException e) {
            // -1 lies below every range tested, so a prefix such as "AB1" can only be matched by
            // the string checks, and none of them matches it.
            numero = -1;
        }

        // "03" covers 030–039. Their parsed values, 30–39, fall in neither low range, so this
        // prefix needs its own string test.
        if (prefijo2.equals("03")) return "Estados Unidos";
        // Parsed values 0–19 stand for prefixes 000–019. For example, "0191234567890" gives numero
        // 19 and lands here.
        if (numero >= 0 && numero <= 19) return "Estados Unidos y Canadá";
        // Prefixes 050–059 parse to 50–59, which no range covers, so this string test is the only
        // one that catches them.
        if (prefijo2.equals("05")) return "Etiquetado especial";
        if (numero >= 300 && numero <= 379) return "Francia y Mónaco";
        if (prefijo3.equals("380")) return "Bulgaria";
        if (prefijo3.equals("383")) return "Eslovenia";
        if (prefijo3.equals("385")) return "Croacia";
        if (prefijo3.equals("387")) return "Bosnia y Herzegovina";
        if (prefijo3.equals("389")) return "Montenegro";
        // Ranges compare the parsed number. For example, "4251234567890" gives 425, which is
        // within 400–440.
        if (numero >= 400 && numero <= 440) return "Alemania";
        if (prefijo3.equals("475")) return "Letonia";
        if (prefijo3.equals("476")) return "Azerbaiyán";
        if (prefijo3.equals("477")) return "Lituania";
        if (prefijo3.equals("478")) return "Uzbekistan";
        if (prefijo3.equals("479")) return "Sri Lanka";
        // A two-character test matches ten three-digit prefixes at once: "45" covers 450–459, and
        // "49" covers 490–499.
        if (prefijo2.equals("45") || prefijo2.equals("49")) return "Japón";
        if (prefijo2.equals("46")) return "Rusia";
        if (prefijo3.equals("470")) return "Kirguistán";
        if (prefijo3.equals("471")) return "China";
        if (prefijo3.equals("474")) return "Estonia";
        if (prefijo3.equals("480")) return "Filipinas";
        if (prefijo3.equals("481")) return "Bielorrusia";
        if (prefijo3.equals("482")) return "Ucrania";
        if (prefijo3.equals("484")) return "Moldavia";
        if (prefijo3.equals("485")) return "Armenia";
        if (prefijo3.equals("486")) return "Georgia";
        if (prefijo3.equals("487")) return "Kazajistan";
        if (prefijo3.equals("488")) return "Tayikistan";
        if (prefijo3.equals("489")) return "HongKong";
        // "50" covers every prefix from 500 to 509.
        if (prefijo2.equals("50")) return "Reino Unido";
        if (prefijo3.equals("520") || prefijo3.equals("521")) return "Grecia";
        if (prefijo3.equals("528")) return "Libano";
        if (prefijo3.equals("529")) return "Chipre";
        if (prefijo3.equals("530")) return "Albania";
        if (prefijo3.equals("531")) return "Macedonia";
        if (prefijo3.equals("535")) return "Malta";
        if (prefijo3.equals("539")) return "Irlanda";
        if (prefijo2.equals("54")) return "Bélgica y Luxemburgo";
        if (prefijo3.equals("560")) return "Portugal";
        if (prefijo3.equals("569")) return "Islandia";
        if (prefijo2.equals("57")) return "Dinamarca, Islas Feroe y Groelandia";
        if (prefijo3.equals("580")) return "Turquía";
        if (prefijo3.equals("590")) return "Polonia";
        if (prefijo3.equals("594")) return "Rumania";
        if (prefijo3.equals("599")) return "Hungría";
        if (prefijo3.equals("600") || prefijo3.equals("601")) return "Sudáfrica";
        if (prefijo3.equals("603")) return "Ghana";
        if (prefijo3.equals("604")) return "Senegal";
        if (prefijo3.equals("608")) return "Barein";
        if (prefijo3.equals("609")) return "Mauricio";
        if (prefijo3.equals("611")) return "Marruecos";
        if (prefijo3.equals("613")) return "Argelia";
        if (prefijo3.equals("615")) return "Nigeria";
        if (prefijo3.equals("616")) return "Kenia";
        if (prefijo3.equals("618")) return "Costa de Marfil";
        if (prefijo3.equals("619")) return "Túnez";
        if (prefijo3.equals("621")) return "Siria";
        if (prefijo3.equals("622")) return "Egipto";
        if (prefijo3.equals("624")) return "Libia";
        if (prefijo3.equals("625")) return "Jordania";
        if (prefijo3.equals("626")) return "Irán";
        if (prefijo3.equals("627")) return "Kuwait";
        if (prefijo3.equals("628")) return "Arabia Saudi";
        if (prefijo3.equals("629")) return "Emiratos Árabes Unidos";
        if (prefijo2.equals("64")) return "Finlandia";
        if (prefijo2.equals("69")) return "China";
        if (prefijo2.equals("70")) return "Noruega";
        if (prefijo3.equals("729")) return "Israel";
        if (prefijo2.equals("73")) return "Suecia";
        if (prefijo3.equals("740")) return "Guatemala";
        if (prefijo3.equals("741")) return "El Salvador";
        if (prefijo3.equals("742")) return "Honduras";
        if (prefijo3.equals("743")) return "Nicaragua";
        if (prefijo3.equals("744")) return "Costa Rica";
        if (prefijo3.equals("745")) return "Panamá";
        if (prefijo3.equals("746")) return "República Dominicana";
        if (prefijo3.equals("750")) return "México";
        if (prefijo3.equals("754") || prefijo3.equals("755")) return "Canadá";
        if (prefijo2.equals("76")) return "Suiza y Liechtenstein";
        if (prefijo3.equals("770") || prefijo3.equals("771")) return "Colombia";
        if (prefijo3.equals("773")) return "Uruguay";
        if (prefijo3.equals("775")) return "Perú";
        if (prefijo3.equals("777")) return "Bolivia";
        if (prefijo3.equals("779")) return "Argentina";
        if (prefijo3.equals("780")) return "Chile";
        if (prefijo3.equals("784")) return "Paraguay";
        if (prefijo3.equals("786")) return "Ecuador";
        if (prefijo3.equals("789") || prefijo3.equals("790")) return "Brasil";
        // "8051234567890" gives 805 and stops here. Prefixes 840–849 are above this range and
        // reach the "84" test below.
        if (numero >= 800 && numero <= 839) return "Italia, San Marino y Ciudad del Vaticano";
        // "8412345678901" parses to 841, past 839, so it falls through the Italy range to this
        // two-character test.
        if (prefijo2.equals("84")) return "España y Andorra";
        if (prefijo3.equals("850")) return "Cuba";
        if (prefijo3.equals("858")) return "Eslovaquia";
        if (prefijo3.equals("859")) return "Republica checa";
        if (prefijo3.equals("860")) return "Serbia";
        if (prefijo3.equals("865")) return "Mongolia";
        if (prefijo3.equals("867")) return "Corea del norte";
        if (prefijo3.equals("869")) return "Turquia";
        if (prefijo2.equals("87")) return "Paises Bajos";
        if (prefijo3.equals("880")) return "Corea del Sur";
        if (prefijo3.equals("884")) return "Camboya";
        if (prefijo3.equals("885")) return "Tailandia";
        if (prefijo3.equals("888")) return "Singapur";
        if (prefijo3.equals("890")) return "India";
        if (prefijo3.equals("893")) return "Vietnam";
        if (prefijo3.equals("896")) return "Pakistan";
        if (prefijo3.equals("899")) return "Indonesia";
        // One range covers both the "90" and "91" prefix families.
        if (numero >= 900 && numero <= 919) return "Austria";
        if (prefijo2.equals("93")) return "Australia";
        if (prefijo2.equals("94")) return "Nueva Zelanda";
        if (prefijo3.equals("955")) return "Malasia";
        if (prefijo3.equals("958")) return "Macao";
        // 980 sits just below the 981–983 range further down, so the two never overlap.
        if (prefijo3.equals("980")) return "Recibos";
        if (prefijo3.equals("977")) return "Publicaciones";
        if (prefijo3.equals("978") || prefijo3.equals("979")) return "Publicaciones musicales";
        // Only 981, 982 and 983 reach this label. 980 has already returned above, and 984 onward
        // falls through.
        if (numero >= 981 && numero <= 983) return "Otros etiqeutados";
        // Parsed values 60–99 stand for prefixes 060–099. For example, "0712345678901" gives 71.
        // The test sits last, but no earlier check matches a prefix starting "06" through "09", so
        // the order does not change the outcome.
        if (numero >= 60 && numero <= 99) return "Estados Unidos y Canadá";
        // Any leftover prefix, such as "200", "020" or "AB1", gets the same text as a code shorter
        // than three characters.
        return "Etiquetado especial/Restringida";
    }
}
