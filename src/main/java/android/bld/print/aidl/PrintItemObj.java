/*
 * Holds the text and layout settings of one print line and carries them across a Parcel.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must always change together.
 */
package android.bld.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一行打印文本
 */
public class PrintItemObj implements Parcelable {

    /**
     * Crosses a Parcel as its ordinal, so reordering or inserting constants changes what parcels
     * written by the other side mean.
     */
    public enum ALIGN { LEFT, CENTER, RIGHT }

    /**
     * Parcelable readers rebuild objects through this; it hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<PrintItemObj> CREATOR = new Creator<PrintItemObj>() {
        @Override
        public PrintItemObj createFromParcel(Parcel source) {
            return new PrintItemObj(source);
        }

        @Override
        public PrintItemObj[] newArray(int size) {
            return new PrintItemObj[size];
        }
    };

    private String mText;
    private int mFontSize;
    private boolean mBold;
    private ALIGN mAlign;
    private boolean mUnderline;
    private boolean mWordWrap;
    private int mLineHeight;
    private int mLetterSpacing;
    private int mMarginLeft;

    public PrintItemObj(String text, int fontSize, boolean isBold, ALIGN align, boolean isUnderline,
                        boolean isWordWrap, int lineHeight, int letterSpacing, int marginLeft) {
        mText = text;
        mFontSize = fontSize;
        mBold = isBold;
        mAlign = align;
        mUnderline = isUnderline;
        mWordWrap = isWordWrap;
        mLineHeight = lineHeight;
        mLetterSpacing = letterSpacing;
        mMarginLeft = marginLeft;
    }

    /**
     * Java evaluates these arguments left to right, which gives the order writeToParcel writes:
     * text, font size, bold, align ordinal, underline, word wrap, line height, letter spacing,
     * left margin. An ordinal outside ALIGN's range throws ArrayIndexOutOfBoundsException.
     */
    public PrintItemObj(Parcel source) {
        this(source.readString(), source.readInt(), source.readBoolean(), ALIGN.values()[source.readInt()],
                source.readBoolean(), source.readBoolean(), source.readInt(), source.readInt(), source.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeInt(mFontSize);
        dest.writeBoolean(mBold);
        // A null align throws NullPointerException here, so an object built with a null align
        // cannot be parcelled.
        dest.writeInt(mAlign.ordinal());
        dest.writeBoolean(mUnderline);
        dest.writeBoolean(mWordWrap);
        dest.writeInt(mLineHeight);
        dest.writeInt(mLetterSpacing);
        dest.writeInt(mMarginLeft);
    }

    public String getText() {
        return mText;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public boolean isBold() {
        return mBold;
    }

    public ALIGN getAlign() {
        return mAlign;
    }

    public boolean isUnderline() {
        return mUnderline;
    }

    public boolean isWordWrap() {
        return mWordWrap;
    }

    public int getLineHeight() {
        return mLineHeight;
    }

    public int getLetterSpacing() {
        return mLetterSpacing;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }
}
