/*
 * Prints a sample receipt on the printer named by bld.printer and then closes. It asserts nothing,
 * so its only results are the paper and the states the listener writes to stdout.
 */
package android.bld;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prints a receipt on the printer at bld.printer. */
@RunWith(RobolectricTestRunner.class)
public class PrintReceiptExample {

    @Test
    public void printReceipt() {
        PrintManager printer = PrintManager.getDefaultInstance(null);
        printer.addPrintListener(state -> System.out.println("print state: " + state));
        printer.open();
        printer.setDensity(7);
        printer.addText(0, 2, true, false, "欢迎光临 Welcome\n");
        printer.addBarcode(0, 80, "20261210001", 7, 2);
        printer.addQRCode(0, 4, "https://example.com/r/20261210001");
        Bitmap logo = Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888);
        // Row i/4 gets four black pixels in a row, so rows 0 to 3 cover columns 0-3, 4-7, 8-11 and
        // 12-15.
        for (int i = 0; i < 16; i++) {
            logo.setPixel(i, i / 4, Color.BLACK);
        }
        printer.addImage(0, logo);
        printer.addLineFeed(2);
        printer.start();
        printer.close();
    }
}
