/*
 * Builds printer command bytes in an in-memory queue and sends them over a TCP socket, reading a
 * one-byte reply for each request. open() must connect first; until then every request returns -1
 * and nothing is sent. The add* methods append positioned text, barcode, QR and bitmap commands to
 * the queue, while most setters only store job settings. start() writes those settings as a header
 * in front of the queued content, adds feed and trailing bytes, sends it all in one write and
 * passes the reply byte to each listener. setThreshold, getPrinterState, getPrinterVer and reset
 * talk to the printer at once instead of queuing.
 */
package android.bld;

import android.bld.print.aidl.PrinterBinderListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 实现文件打印功能
 */
public class PrintManager {

    /**
     * Created on the first getDefaultInstance call and returned by every later one.
     */
    private static PrintManager sInstance;

    private final List<PrinterBinderListener> mListeners = new ArrayList<>();
    /**
     * Holds bytes added by the add* methods until start() or reset() empties it; start() also
     * reuses it to assemble the full job.
     */
    private final ByteArrayOutputStream mQueue = new ByteArrayOutputStream();
    /**
     * Null while closed; open() sets it only after a successful connect, and close() sets it back
     * to null.
     */
    private Socket mSocket;
    private int mDensity = 5;
    private String mFontType = "A";
    private int mFontSize = 1;
    private boolean mFontBold;
    private boolean mReverse;
    private boolean mBlackLabel;
    private boolean mUnderLine;
    private int mFeedPaperSpace;
    private int mUnwindPaperLen;
    private float mLineSpacing;

    PrintManager() {
    }

    /**
     * 获取实体类对象
     * @param context
     * @return
     */
    public static PrintManager getDefaultInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PrintManager();
        }
        return sInstance;
    }

    /**
     * 添加打印状态监听器
     * @param aListener
     */
    public void addPrintListener(PrinterBinderListener aListener) {
        mListeners.add(aListener);
    }

    /**
     * 删除打印状态监听器
     * @param rListener
     */
    public void removePrintListener(PrinterBinderListener rListener) {
        mListeners.remove(rListener);
    }

    /**
     * 查看打印机版本信息
     * @return
     */
    public String getPrinterVer() {
        ByteArrayOutputStream ver = new ByteArrayOutputStream();
        // The first reply byte comes from request(); the loop keeps reading until a 0 byte, end of
        // stream (-1) or a read error. When not open, request gives -1, the loop never runs and
        // null is returned.
        int b = request(new byte[]{0x1D, 0x49, 0x41});
        try {
            for (; b > 0; b = mSocket.getInputStream().read()) {
                ver.write(b);
            }
        } catch (IOException e) {
            return null;
        }
        // Only a reply ended by a 0 byte counts as a version; end of stream yields null, and a
        // reply that is just 0 gives an empty string.
        return b == 0 ? ver.toString() : null;
    }

    /**
     * 打开打印设备
     * @return
     */
    public boolean open() {
        // Calling open() again while connected keeps the existing socket.
        if (mSocket != null) {
            return true;
        }
        // Address comes from the bld.printer system property in host:port form, defaulting to
        // localhost:9100; the text after the first colon is parsed as the port.
        String[] address = System.getProperty("bld.printer", "localhost:9100").split(":");
        try {
            Socket socket = new Socket();
            // Connect waits at most 3000 ms; the read timeout below makes each reply read fail
            // after 3000 ms, which request() turns into -1.
            socket.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])), 3000);
            socket.setSoTimeout(3000);
            mSocket = socket;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 关闭打印设备
     * @return
     */
    public boolean close() {
        if (mSocket == null) {
            return false;
        }
        try {
            mSocket.close();
        } catch (IOException ignored) {
        }
        // Cleared even if closing threw, so a later open() makes a fresh connection.
        mSocket = null;
        return true;
    }

    /**
     * 获取当前打印状态
     * @param aPrintStateOpt 是否加开状态
     * @return
     */
    public int getPrinterState(int aPrintStateOpt) {
        // Sent immediately; returns the single reply byte (0 to 255), or -1 when not open or the
        // read fails.
        return request(new byte[]{0x10, 0x04, (byte) aPrintStateOpt});
    }

    /**
     * 配置打印浓度
     * @param aDensity
     */
    public void setDensity(int aDensity) {
        mDensity = aDensity;
    }

    /**
     * 查询打印浓度
     * @return
     */
    public int getDensity() {
        return mDensity;
    }

    /**
     * 复位打印数据
     * @return
     */
    public int reset() {
        // Drops everything queued by the add* methods before sending; stored settings such as
        // density and font are kept.
        mQueue.reset();
        return request(new byte[]{0x1B, 0x40, 0x10, 0x04, 1});
    }

    /**
     * 配置字体样式
     * @param aType
     */
    public void setFontType(String aType) {
        mFontType = aType;
    }

    /**
     * 查询字体样式
     * @return
     */
    public String getFontType() {
        return mFontType;
    }

    /**
     * 配置字体大小
     * @param aFontSize
     */
    public void setFontSize(int aFontSize) {
        mFontSize = aFontSize;
    }

    /**
     * 查询字体大小
     * @return
     */
    public int getFontSize() {
        return mFontSize;
    }

    /**
     * 配置字体加粗
     * @param aBold
     */
    public void setFontBold(boolean aBold) {
        mFontBold = aBold;
    }

    /**
     * 查询字体是否加粗
     * @return
     */
    public boolean isFontBold() {
        return mFontBold;
    }

    /**
     * 配置字体反色
     * @param aReverseEn
     */
    public void setReverse(boolean aReverseEn) {
        mReverse = aReverseEn;
    }

    /**
     * 查询字体是否反色
     * @return
     */
    public boolean isReverse() {
        return mReverse;
    }

    /**
     * 配置打印黑标
     * @param aBlackLabelEn 是否开启黑标
     */
    public void setBlackLabel(boolean aBlackLabelEn) {
        mBlackLabel = aBlackLabelEn;
    }

    /**
     * 查询是否开打打印黑标
     * @return
     */
    public boolean isBlackLabel() {
        return mBlackLabel;
    }

    /**
     * 配置打印黑标阈值
     * @param threshold
     */
    public int setThreshold(int threshold) {
        // Unlike the other setters, this goes to the printer right away and returns its reply byte
        // instead of waiting for start(); only the low 8 bits of threshold are sent.
        return request(new byte[]{0x12, 0x54, (byte) threshold});

    }

    /**
     * 配置字体下划线
     * @param aUnderLineEn
     */
    public void setUnderLine(boolean aUnderLineEn) {
        mUnderLine = aUnderLineEn;
    }

    /**
     * 查询是否开启字体下划线
     * @return
     */
    public boolean isUnderLine() {
        return mUnderLine;
    }

    /**
     * 配置出纸长度
     * @param aFeedPaperSpace
     */
    public void setFeedPaperSpace(int aFeedPaperSpace) {
        mFeedPaperSpace = aFeedPaperSpace;
    }

    /**
     * 查询出纸大小
     * @return
     */
    public int getFeedPaperSpace() {
        return mFeedPaperSpace;
    }

    /**
     * 设置撕纸长度
     * @param aUnwindPaperLen
     */
    public void setUnwindPaperLen(int aUnwindPaperLen) {
        mUnwindPaperLen = aUnwindPaperLen;
    }

    /**
     * 查询撕纸长度
     * @return
     */
    public int getUnwindPaperLen() {
        return mUnwindPaperLen;
    }

    /**
     * 设置行间距配置（暂时未启用）
     * @param aLineSpacing
     */
    public void setLineSpacing(float aLineSpacing) {
        mLineSpacing = aLineSpacing;
    }

    /**
     * 查询行间距配置
     * @return
     */
    public float getLineSpacing() {
        return mLineSpacing;
    }

    /**
     * 添加文本内容
     * @param _Left
     * @param fontSize 字体大小
     * @param isBold 是否加粗
     * @param isUnderLine 是否下划线
     * @param textStr
     */
    public void addText(int _Left, int fontSize, boolean isBold, boolean isUnderLine, String textStr) {
        // The left offset is sent as low then high byte, e.g. _Left 300 gives 44 and 1; the size
        // byte is (fontSize - 1) * 0x11, so fontSize 1 gives 0 and 3 gives 0x22. The text follows
        // as GBK with no terminator appended.
        put(0x1D, 0x4C, _Left, _Left >> 8, 0x1D, 0x21, (fontSize - 1) * 0x11, 0x1B, 0x45, isBold ? 1 : 0,
                0x1B, 0x2D, isUnderLine ? 1 : 0);
        mQueue.writeBytes(textStr.getBytes(Charset.forName("GBK")));
    }

    /**
     * 添加条码内容
     * @param _Left
     * @param _height
     * @param content
     * @param _BarType 0,UPC-A
     *         1,UPC-E
     *         2,JAN13
     *         3,JAN8
     *         4,CODEBAR
     *         5,CODE39
     *         6,CODE93
     *         7,CODE128
     * @param _HriPosition 0,不打印“可识别条码的文字”
     *         1,在条码上方
     *         2,在条码下方
     *         3,上、下方都打印
     */
    public void addBarcode(int _Left, int _height, String content, int _BarType, int _HriPosition) {
        // m for _BarType 0..7: UPC-A, UPC-E, JAN13, JAN8, CODABAR, CODE39, CODE93, CODE128
        put(0x1D, 0x4C, _Left, _Left >> 8, 0x1D, 0x68, _height, 0x1D, 0x48, _HriPosition,
                0x1D, 0x6B, "ABCDGEHI".charAt(_BarType), content.length());
        // The length byte above counts chars and only its low 8 bits are sent; the content goes
        // out as US-ASCII, one byte per char.
        mQueue.writeBytes(content.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * 添加二维码内容
     * @param _Left
     * @param _height 1-5
     * @param content
     */
    public void addQRCode(int _Left, int _height, String content) {
        // QR content is UTF-8, so the length below counts bytes, not chars.
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        // The data block length is data.length + 3 split into low and high byte, e.g. 10 bytes of
        // content gives 13 and 0; _height goes into the first block unchanged.
        put(0x1D, 0x4C, _Left, _Left >> 8, 0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, _height,
                0x1D, 0x28, 0x6B, data.length + 3, (data.length + 3) >> 8, 0x31, 0x50, 0x30);
        mQueue.writeBytes(data);
        // A third fixed block is queued after the data block.
        put(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30);
    }

    /**
     * 添加图片打印资源
     * @param _left
     * @param bmp
     */
    public void addImage(int _left, Bitmap bmp) {
        // Rows are packed 8 dots per byte, so width 100 gives 13 bytes per row (104 dots); width
        // in bytes and height in dots follow as low then high byte.
        int rowBytes = (bmp.getWidth() + 7) / 8;
        put(0x1D, 0x4C, _left, _left >> 8, 0x1D, 0x76, 0x30, 0, rowBytes, rowBytes >> 8, bmp.getHeight(), bmp.getHeight() >> 8);
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0, dots = 0; x < rowBytes * 8; x++) {
                // Dots past the bitmap width use color 0, whose alpha is 0, so they stay blank.
                int color = x < bmp.getWidth() ? bmp.getPixel(x, y) : 0;
                // A dot is set only for a mostly opaque (alpha at least 128) and dark (luminance
                // under 0.5) pixel; the leftmost dot is the top bit, so x 0 sets 0x80 and x 7 sets
                // 0x01.
                if (Color.alpha(color) >= 128 && Color.luminance(color) < 0.5f) {
                    dots |= 0x80 >> (x % 8);
                }
                // Since rowBytes * 8 is a multiple of 8, each row ends on x % 8 == 7 and writes
                // exactly rowBytes bytes.
                if (x % 8 == 7) {
                    mQueue.write(dots);
                    dots = 0;
                }
            }
        }
    }

    /**
     * 添加图片文件路径打印 （路径图片）
     * @param _left
     * @param imgPath
     */
    public void addImageFile(int _left, String imgPath) {
        // decodeFile gives null when the file cannot be decoded; then nothing is queued.
        Bitmap bmp = BitmapFactory.decodeFile(imgPath);
        if (bmp != null) {
            addImage(_left, bmp);
        }
    }

    /**
     * 打印进纸（不建议在过程中进纸）
     * @param aNum
     */
    public void addLineFeed(int aNum) {
        // aNum is sent as a single byte.
        put(0x1B, 0x64, aNum);
    }

    /**
     * 开始写入缓存（发送打印）
     */
    public void start() {
        // Content is taken out first because the header below has to precede it in the same
        // buffer.
        byte[] content = mQueue.toByteArray();
        mQueue.reset();
        // The font type letter becomes its offset from 'A' ("A" gives 0, "B" gives 1), and the
        // size byte is computed as in addText.
        put(0x1B, 0x40, 0x12, 0x23, mDensity, 0x1B, 0x4D, mFontType.charAt(0) - 'A', 0x1D, 0x21, (mFontSize - 1) * 0x11,
                0x1B, 0x45, mFontBold ? 1 : 0, 0x1B, 0x2D, mUnderLine ? 1 : 0, 0x1D, 0x42, mReverse ? 1 : 0);
        mQueue.writeBytes(content);
        put(0x1B, 0x4A, mFeedPaperSpace);
        // These bytes sit between the feed and the unwind bytes only when black label is on.
        if (mBlackLabel) {
            put(0x1D, 0x0C);
        }
        put(0x1B, 0x4A, mUnwindPaperLen, 0x10, 0x04, 1);
        // The whole job goes out in one write and one reply byte is read; -1 means not open, end
        // of stream or an IO failure including timeout.
        int state = request(mQueue.toByteArray());
        // Cleared so the next job starts empty; queued content is not kept after a failed send.
        mQueue.reset();
        for (PrinterBinderListener listener : mListeners) {
            // Every listener gets the same state, including -1.
            listener.onPrintCallback(state);
        }
    }

    /** 追加到打印队列，每个值取低 8 位 */
    private void put(int... aBytes) {
        for (int b : aBytes) {
            mQueue.write(b);
        }
    }

    /** 发送命令，读一个字节的应答；失败时 -1 */
    private int request(byte[] aCommand) {
        if (mSocket == null) {
            return -1;
        }
        try {
            mSocket.getOutputStream().write(aCommand);
            // read() blocks up to the 3000 ms socket timeout; a timeout throws and becomes -1
            // below, otherwise the reply is 0 to 255.
            return mSocket.getInputStream().read();
        } catch (IOException e) {
            return -1;
        }
    }
}
