/*
 * Shows a scan button that starts a barcode scan through the ZXing IntentIntegrator, then writes
 * the returned format, content and a country label into four text views. onCreate loads a banner
 * ad, binds the views, asks for camera permission when needed and registers the click listener.
 * onClick starts the scan. onActivityResult receives the scanner's answer and passes the content
 * to Utils.returnCountry. The views are kept in fields so that onActivityResult, which runs after
 * the scanner returns, can fill them.
 */
package com.calvitra.producto.barras.codigo.lector.barcodereader;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class MainActivity extends Activity implements OnClickListener{

    //button to initiate scan
    private Button scanBtn;
    //text view for displaying format and content
    private TextView formatTxt, contentTxt, paisTxt, labelTxt;

    private AdView mAdView;

    /**
     * Request code that comes back in onRequestPermissionsResult, so the camera answer can be told
     * apart from other permission requests.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ads SDK is initialized with the app identifier before the banner below sends its
        // first request.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default request with no targeting into the banner taken from the layout.
        mAdView.loadAd(adRequest);


        //cast buttons
        scanBtn = (Button)findViewById(R.id.scan_button);

        //cast controls
        formatTxt = (TextView)findViewById(R.id.scan_format);
        contentTxt = (TextView)findViewById(R.id.scan_content);
        paisTxt = (TextView)findViewById(R.id.scan_pais);
        labelTxt = (TextView)findViewById(R.id.scan_label);

        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // The dialog is shown only when the camera is not granted and the system does not advise a
        // rationale first. When a rationale is advised, no request is made here, yet the scan
        // button is still wired below.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
        {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }

        //register listener
        scanBtn.setOnClickListener(this);
    }

    //respond to button clicks
    @Override
    public void onClick(View v){
        //check if view is the scan button
        if(v.getId()==R.id.scan_button){
            //initiate scan
            IntentIntegrator.initiateScan(MainActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // An empty grantResults means the dialog was cancelled. On denial nothing changes, and
            // the listener set in onCreate stays in place.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // Si la solicitud es cancelada, los resultados son arrays vacíos.

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permiso concedido.
                    scanBtn.setOnClickListener(this);

                }
                // Request codes without a case are ignored, since the switch has no default.
                return;
            }
        }
    }

    //respond to activity results
    @Override
    public void onActivityResult( final int requestCode,final int resultCode,final Intent intent)
    {
        // recupera los datos del scaneo
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        //se verifica si existe el resultado
        if (scanningResult != null && scanningResult.getContents() != null) {
            //se consiguen los datos escaneados
            String scanContent = scanningResult.getContents();
            //y se obtiene el formato
            String scanFormat = scanningResult.getFormatName();

            formatTxt.setText("FORMAT: " + scanFormat);
            contentTxt.setText("CONTENT: " + scanContent);
            // The label depends only on the first three characters of the content. For content
            // starting "84", for example, it reads España y Andorra.
            paisTxt.setText("PAIS ETIQUETADO: " + Utils.returnCountry(scanContent));
            labelTxt.setText("NOTA: A menos que el producto ponga especificamente su lugar de origen, su país será el que le hemos facilitado");
        }
        else{
            // Reached when parseActivityResult gives null or a result with null contents, such as
            // a cancelled scan.
            Toast toast = Toast.makeText(getApplicationContext(),
                    "No scan data received!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
