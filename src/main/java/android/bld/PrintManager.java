package android.bld;

import android.bld.print.aidl.PrinterBinderListener;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * 实现文件打印功能
 */
public class PrintManager {

    PrintManager() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取实体类对象
     * @param context
     * @return
     */
    public static PrintManager getDefaultInstance(Context context) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 添加打印状态监听器
     * @param aListener
     */
    public void addPrintListener(PrinterBinderListener aListener) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 删除打印状态监听器
     * @param rListener
     */
    public void removePrintListener(PrinterBinderListener rListener) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查看打印机版本信息
     * @return
     */
    public String getPrinterVer() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 打开打印设备
     * @return
     */
    public boolean open() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 关闭打印设备
     * @return
     */
    public boolean close() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取当前打印状态
     * @param aPrintStateOpt 是否加开状态
     * @return
     */
    public int getPrinterState(int aPrintStateOpt) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置打印浓度
     * @param aDensity
     */
    public void setDensity(int aDensity) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询打印浓度
     * @return
     */
    public int getDensity() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 复位打印数据
     * @return
     */
    public int reset() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置字体样式
     * @param aType
     */
    public void setFontType(String aType) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询字体样式
     * @return
     */
    public String getFontType() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置字体大小
     * @param aFontSize
     */
    public void setFontSize(int aFontSize) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询字体大小
     * @return
     */
    public int getFontSize() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置字体加粗
     * @param aBlod
     */
    public void setFontBold(boolean aBlod) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询字体是否加粗
     * @return
     */
    public boolean isFontBold() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置字体反色
     * @param aReverseEn
     */
    public void setReverse(boolean aReverseEn) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询字体是否反色
     * @return
     */
    public boolean isReverse() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置打印黑标
     * @param aBlackLabelEn 是否开启黑标
     */
    public void setBlackLabel(boolean aBlackLabelEn) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询是否开打打印黑标
     * @return
     */
    public boolean isBlackLabel() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置打印黑标阈值
     * @param threshold
     */
    public int setThreshold(int threshold) {
        throw new RuntimeException("Stub!");

    }

    /**
     * 配置字体下划线
     * @param aUnderLineEn
     */
    public void setUnderLine(boolean aUnderLineEn) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询是否开启字体下划线
     * @return
     */
    public boolean isUnderLine() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 配置出纸长度
     * @param aFeedPaperSpace
     */
    public void setFeedPaperSpace(int aFeedPaperSpace) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询出纸大小
     * @return
     */
    public int getFeedPaperSpace() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置撕纸长度
     * @param aUnwindPaperLen
     */
    public void setUnwindPaperLen(int aUnwindPaperLen) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询撕纸长度
     * @return
     */
    public int getUnwindPaperLen() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置行间距配置（暂时未启用）
     * @param aLineSpacing
     */
    public void setLineSpacing(float aLineSpacing) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 查询行间距配置
     * @return
     */
    public float getLineSpacing() {
        throw new RuntimeException("Stub!");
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
        throw new RuntimeException("Stub!");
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
        throw new RuntimeException("Stub!");
    }

    /**
     * 添加二维码内容
     * @param _Left
     * @param _height 1-5
     * @param content
     */
    public void addQRCode(int _Left, int _height, String content) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 添加图片打印资源
     * @param _left
     * @param bmp
     */
    public void addImage(int _left, Bitmap bmp) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 添加图片文件路径打印 （路径图片）
     * @param _left
     * @param imgPath
     */
    public void addImageFile(int _left, String imgPath) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 打印进纸（不建议在过程中进纸）
     * @param aNum
     */
    public void addLineFeed(int aNum) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 开始写入缓存（发送打印）
     */
    public void start() {
        throw new RuntimeException("Stub!");
    }
}
