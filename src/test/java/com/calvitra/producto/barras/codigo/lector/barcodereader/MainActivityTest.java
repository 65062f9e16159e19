/*
 * Drives MainActivity under Robolectric as a user would. Each test starts it from the package's
 * launch intent, then inspects its views, the camera permission request it makes and the scanner
 * intent its scan button fires. Scan replies are fed back through the shadow's receiveResult, so
 * the tests can check the format, content, country and note texts, or the toast shown after a
 * cancelled scan. Permission state set on the application shadow carries over between launches
 * within a test.
 */
package com.calvitra.producto.barras.codigo.lector.barcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts from the package's own launch intent rather than naming MainActivity, so the
     * manifest's launcher entry is exercised too; the first test asserts that it resolves to
     * MainActivity.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static MainActivity launch() {
        // setup() runs create, start and resume and makes the activity visible, so the permission
        // request and the view wiring are already done on return.
        return Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
    }

    private static IntentForResult pressScan(MainActivity activity) {
        activity.findViewById(R.id.scan_button).performClick();
        // If the click starts nothing for a result, scan is null and the test fails here; the
        // returned record is what receiveResult needs to route a reply back to the activity.
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        return scan;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsScreenAndAsksForCamera() {
        assertEquals(MainActivity.class.getName(), launcher().getComponent().getClassName());
        MainActivity activity = launch();

        assertNotNull(activity.findViewById(R.id.scan_format));
        assertNotNull(activity.findViewById(R.id.scan_content));
        assertNotNull(activity.findViewById(R.id.scan_pais));
        assertNotNull(activity.findViewById(R.id.scan_label));
        assertNotNull((AdView) activity.findViewById(R.id.adView));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code must be 1, the same code that grantedPermissionKeepsScanButtonWired
        // passes back to onRequestPermissionsResult.
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    @Test
    public void cameraIsNotAskedForWhenGrantedOrWhenRationaleIsDue() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertNull(shadowOf(launch()).getLastRequestedPermission());

        // The grant above persists on the application, so it is revoked first; otherwise this
        // launch would skip the request because the permission is granted, not because a rationale
        // is due.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void grantedPermissionKeepsScanButtonWired() {
        MainActivity activity = launch();

        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});

        pressScan(activity);
    }

    @Test
    public void scanShowsFormatContentAndCountry() {
        MainActivity activity = launch();
        IntentForResult scan = pressScan(activity);

        Intent answer = new Intent()
                .putExtra("SCAN_RESULT", "8412345678905")
                .putExtra("SCAN_RESULT_FORMAT", "EAN_13");
        // Replies as the zxing scanner would, with the content and format in its SCAN_RESULT and
        // SCAN_RESULT_FORMAT extras.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, answer);

        assertEquals("FORMAT: EAN_13", text(activity, R.id.scan_format));
        assertEquals("CONTENT: 8412345678905", text(activity, R.id.scan_content));
        assertEquals("PAIS ETIQUETADO: España y Andorra", text(activity, R.id.scan_pais));
        assertEquals("NOTA: A menos que el producto ponga especificamente su lugar de origen, su país será el que le hemos facilitado",
                text(activity, R.id.scan_label));
    }

    @Test
    public void cancelledScanShowsToast() {
        MainActivity activity = launch();
        IntentForResult scan = pressScan(activity);

        // A cancelled scan carries no data Intent, so null is passed, and the content view must
        // stay empty.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);

        assertEquals("No scan data received!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.scan_content));
    }
}
