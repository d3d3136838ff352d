/*
 * Checks that a PrintItemEnhancedObj keeps all eleven values through writeToParcel and CREATOR,
 * joining the getters into one string. It then rereads the same bytes with PrintItemObj's CREATOR.
 * That read gets the same text back, which shows the two formats share a readable leading layout.
 */
package android.bld.print.aidl;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintItemEnhancedObjTest {

    @Test
    public void everyFieldCrossesAParcel() {
        Parcel parcel = Parcel.obtain();
        new PrintItemEnhancedObj("总计", 24, true, PrintItemObj.ALIGN.RIGHT, true, false, 40, 2, 16, 3, 4)
                .writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel is rewound before reading.
        parcel.setDataPosition(0);
        PrintItemEnhancedObj read = PrintItemEnhancedObj.CREATOR.createFromParcel(parcel);
        assertEquals("总计 24 true RIGHT true false 40 2 16 3 4", read.getText() + " " + read.getFontSize()
                + " " + read.isBold() + " " + read.getAlign() + " " + read.isUnderline() + " " + read.isWordWrap()
                + " " + read.getLineHeight() + " " + read.getLetterSpacing() + " " + read.getMarginLeft()
                + " " + read.getScaleX() + " " + read.getScaleY());
        parcel.setDataPosition(0);
        assertEquals("总计", PrintItemObj.CREATOR.createFromParcel(parcel).getText());
    }
}
