/*
 * Starts stubs/PrinterStandIn.java as a child Java process on a free local port and puts its
 * address in the bld.printer system property. The tests then check the text that process writes to
 * a file. Each test opens the printer first, and print() runs the queued job and returns only the
 * output that job appended. All tests share the one child process.
 */
package android.bld;

import static org.junit.Assert.*;

import android.bld.print.aidl.PrinterBinderListener;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PrintManager against the printer stand-in, whose output is read back. */
@RunWith(RobolectricTestRunner.class)
public class PrintManagerTest {

    /**
     * Gets both stdout and stderr of the child process, and print() compares its length before and
     * after a job.
     */
    private static final File OUTPUT = new File("target/printer-stand-in.txt");
    private static Process sStandIn;
    private final PrintManager mPrinter = PrintManager.getDefaultInstance(null);

    @BeforeClass
    public static void startStandIn() throws Exception {
        int port;
        // Binding port 0 makes the OS pick a free port, and closing the socket releases it for the
        // child to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("bld.printer", "localhost:" + port);
        // Uses the current JDK's single-file source launcher with a path relative to the working
        // directory.
        sStandIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/PrinterStandIn.java",
                "" + port).redirectErrorStream(true).redirectOutput(OUTPUT).start();
        // Polls up to 100 times, 200 ms apart (about 20 s), until open succeeds, which gives the
        // child time to compile and start listening.
        for (int i = 0; i < 100 && !PrintManager.getDefaultInstance(null).open(); i++) {
            Thread.sleep(200);
        }
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.destroy();
    }

    @Before
    public void openPrinter() {
        assertTrue(mPrinter.open());
    }

    /**
     * Nothing here waits for the file to grow, so this depends on the job's output being in the
     * file by the time start() returns.
     */
    private String print() throws Exception {
        int before = Files.readString(OUTPUT.toPath()).length();
        mPrinter.start();
        return Files.readString(OUTPUT.toPath()).substring(before);
    }

    @Test
    public void requestsAreAnsweredUntilClose() {
        assertEquals("PrinterStandIn 1.0", mPrinter.getPrinterVer());
        assertEquals(0, mPrinter.getPrinterState(1));
        assertEquals(0, mPrinter.setThreshold(120));
        assertTrue(mPrinter.close());
        assertFalse(mPrinter.close());
        assertNull(mPrinter.getPrinterVer());
        assertEquals(-1, mPrinter.reset());
    }

    @Test
    public void jobSendsSettingsAndContentInOrder() throws Exception {
        StringBuilder heard = new StringBuilder();
        mPrinter.addPrintListener(heard::append);
        mPrinter.setDensity(3);
        mPrinter.setFontType("B");
        mPrinter.setFontSize(2);
        mPrinter.setFontBold(true);
        mPrinter.setUnderLine(true);
        mPrinter.setReverse(true);
        mPrinter.setBlackLabel(true);
        mPrinter.setFeedPaperSpace(40);
        mPrinter.setUnwindPaperLen(80);
        mPrinter.addText(300, 3, false, true, "小票 No.7\n");
        mPrinter.addBarcode(8, 60, "12345", 7, 2);
        mPrinter.addQRCode(16, 4, "https://x.cn/7");
        mPrinter.addLineFeed(2);
        // The expected bytes show font size 2 as GS ! 17 (0x11) and text size 3 as 34 (0x22). The
        // barcode type 7 arrives as 73. The 300 margin becomes GS L 300, and black label puts GS
        // FF between the 40 feed and the 80 unwind.
        assertEquals("[ESC @]\n[DC2 # 3]\n[ESC M 1]\n[GS ! 17]\n[ESC E 1]\n[ESC - 1]\n[GS B 1]\n"
                + "[GS L 300]\n[GS ! 34]\n[ESC E 0]\n[ESC - 1]\n小票 No.7\n"
                + "[GS L 8]\n[GS h 60]\n[GS H 2]\n[barcode 73 12345]\n"
                + "[GS L 16]\n[qr size 4]\n[qr https://x.cn/7]\n"
                + "[ESC d 2]\n[ESC J 40]\n[GS FF]\n[ESC J 80]\n[DLE EOT 1]\n", print());
        // Exactly one callback came, state 0, which the listener contract defines as print
        // complete.
        assertEquals("0", heard.toString());
    }

    @Test
    public void imageFileArrivesDotForDot() throws Exception {
        // The 10-pixel-wide bitmap comes out 16 dots wide, two bytes per row. Black and dark grey
        // print as # while light grey and the unset pixels do not, as the expected rows show.
        Bitmap bmp = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bmp.setPixel(0, 0, Color.BLACK);
        bmp.setPixel(9, 0, Color.BLACK);
        bmp.setPixel(3, 1, Color.DKGRAY);
        bmp.setPixel(4, 1, Color.LTGRAY);
        File png = new File("target/image-test.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mPrinter.addImageFile(4, png.getPath());
        assertTrue(print().contains("[GS L 4]\n[image 16x2]\n#........#......\n...#............\n[ESC J"));
    }

    @Test
    public void closedStartTellsMinusOneAndQueuesAreDropped() throws Exception {
        StringBuilder heard = new StringBuilder();
        PrinterBinderListener removed = heard::append;
        mPrinter.addPrintListener(heard::append);
        mPrinter.addPrintListener(removed);
        mPrinter.removePrintListener(removed);
        mPrinter.close();
        mPrinter.addText(0, 1, false, false, "lost while closed\n");
        mPrinter.start();
        assertEquals("-1", heard.toString());
        assertTrue(mPrinter.open());
        mPrinter.addText(0, 1, false, false, "dropped by reset\n");
        assertEquals(0, mPrinter.reset());
        mPrinter.setBlackLabel(false);
        assertFalse(print().matches("(?s).*(lost|dropped|GS FF).*"));
    }
}
