package android.bld.print.aidl;

/**
 * 打印状态监听器
 */
public interface PrinterBinderListener {

    /** @param state 0 打印完成；-1 打印机未打开；其它为打印机状态 */
    void onPrintCallback(int state);
}
