package android.bld.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class PrintItemEnhancedObj extends PrintItemObj {

    public static final Parcelable.Creator<PrintItemEnhancedObj> CREATOR = null;

    public PrintItemEnhancedObj(String text,
                                int fontSize,
                                boolean isBold,
                                PrintItemObj.ALIGN align,
                                boolean isUnderline,
                                boolean isWordWrap,
                                int lineHeight,
                                int letterSpacing,
                                int marginLeft,
                                int scaleX,
                                int scaleY) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj(String text,
                                int fontSize,
                                boolean isBold,
                                PrintItemObj.ALIGN align,
                                boolean isUnderline,
                                boolean isWordWrap,
                                int lineHeight,
                                int letterSpacing, int marginLeft) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }


    public PrintItemEnhancedObj(String text,
                                int fontSize,
                                boolean isBold,
                                PrintItemObj.ALIGN align,
                                boolean isUnderline,
                                boolean isWordWrap,
                                int lineHeight,
                                int letterSpacing) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline, boolean isWordWrap, int lineHeight) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline, boolean isWordWrap) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj( String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj( String text, int fontSize, boolean isBold) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj( String text, int fontSize) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj( String text) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    @Override
    public int describeContents() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new RuntimeException("Stub!");
    }

    public PrintItemEnhancedObj(Parcel source) {
        super((String) null);
        throw new RuntimeException("Stub!");
    }

    public int getScaleX() {
        throw new RuntimeException("Stub!");
    }

    public void setScaleX(int scaleX) {
        throw new RuntimeException("Stub!");
    }

    public int getScaleY() {
        throw new RuntimeException("Stub!");
    }

    public void setScaleY(int scaleY) {
        throw new RuntimeException("Stub!");
    }
}
