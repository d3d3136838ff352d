/*
 * Extends PrintItemObj with horizontal and vertical scale values and lets the item be written to
 * and rebuilt from an Android Parcel. The longest constructor sets every field; each shorter one
 * drops the last parameter and delegates to the next longer one with a default, down to a
 * text-only form. Serialization writes the superclass fields first and then the two scales, and
 * the Parcel constructor reads them back in that same order.
 */
package android.bld.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class PrintItemEnhancedObj extends PrintItemObj {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<PrintItemEnhancedObj> CREATOR = new Parcelable.Creator<PrintItemEnhancedObj>() {
        @Override
        public PrintItemEnhancedObj createFromParcel(Parcel source) {
            return new PrintItemEnhancedObj(source);
        }

        @Override
        public PrintItemEnhancedObj[] newArray(int size) {
            return new PrintItemEnhancedObj[size];
        }
    };

    private int mScaleX;
    private int mScaleY;

    /**
     * Only scaleX and scaleY are stored here; all other arguments go to the PrintItemObj
     * constructor.
     */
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
        super(text, fontSize, isBold, align, isUnderline, isWordWrap, lineHeight, letterSpacing, marginLeft);
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    public PrintItemEnhancedObj(String text,
                                int fontSize,
                                boolean isBold,
                                PrintItemObj.ALIGN align,
                                boolean isUnderline,
                                boolean isWordWrap,
                                int lineHeight,
                                int letterSpacing, int marginLeft) {
        // Scale defaults to 1 on both axes.
        this(text, fontSize, isBold, align, isUnderline, isWordWrap, lineHeight, letterSpacing, marginLeft, 1, 1);
    }


    public PrintItemEnhancedObj(String text,
                                int fontSize,
                                boolean isBold,
                                PrintItemObj.ALIGN align,
                                boolean isUnderline,
                                boolean isWordWrap,
                                int lineHeight,
                                int letterSpacing) {
        // marginLeft defaults to 0.
        this(text, fontSize, isBold, align, isUnderline, isWordWrap, lineHeight, letterSpacing, 0);
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline, boolean isWordWrap, int lineHeight) {
        // letterSpacing defaults to 0.
        this(text, fontSize, isBold, align, isUnderline, isWordWrap, lineHeight, 0);
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline, boolean isWordWrap) {
        // lineHeight defaults to 29.
        this(text, fontSize, isBold, align, isUnderline, isWordWrap, 29);
    }

    public PrintItemEnhancedObj(String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align, boolean isUnderline) {
        // Word wrap defaults to on.
        this(text, fontSize, isBold, align, isUnderline, true);
    }

    public PrintItemEnhancedObj( String text, int fontSize, boolean isBold, PrintItemObj.ALIGN align) {
        // Underline defaults to off.
        this(text, fontSize, isBold, align, false);
    }

    public PrintItemEnhancedObj( String text, int fontSize, boolean isBold) {
        // Alignment defaults to LEFT.
        this(text, fontSize, isBold, PrintItemObj.ALIGN.LEFT);
    }

    public PrintItemEnhancedObj( String text, int fontSize) {
        // Bold defaults to off.
        this(text, fontSize, false);
    }

    public PrintItemEnhancedObj( String text) {
        // fontSize defaults to 8, so new PrintItemEnhancedObj("x") ends with fontSize 8, not bold,
        // LEFT, no underline, word wrap on, lineHeight 29, letterSpacing 0, marginLeft 0 and scale
        // 1 by 1.
        this(text, 8);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first; the Parcel constructor reads in this same order, so adding a
        // field means changing both places.
        super.writeToParcel(dest, flags);
        dest.writeInt(mScaleX);
        dest.writeInt(mScaleY);
    }

    public PrintItemEnhancedObj(Parcel source) {
        super(source);
        // These reads start after super(source) has consumed the superclass fields, and their
        // order has to match writeToParcel.
        mScaleX = source.readInt();
        mScaleY = source.readInt();
    }

    public int getScaleX() {
        return mScaleX;
    }

    public void setScaleX(int scaleX) {
        mScaleX = scaleX;
    }

    public int getScaleY() {
        return mScaleY;
    }

    public void setScaleY(int scaleY) {
        mScaleY = scaleY;
    }
}
