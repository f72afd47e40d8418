/*
 * Rebuilds an IntentResult from a SafeParcel-encoded Parcel: the object header gives the end
 * position, field headers are read until that point, and the field values fill three locals that
 * construct the result. newArray supplies typed arrays for the platform.
 */
package parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = "";
        // A field that never appears leaves its local at this initial value, and a field id seen
        // twice keeps the later value.
        ArrayList<String> stringList = null;
        PendingIntent pendingIntent = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1: string list, field 2: pending intent, field 3: string; others are skipped.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    stringList = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 2: {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                }
                case 3: {
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(stringList, pendingIntent, text);
    }

	@Override
	public final Object[] newArray(int size) {
		return new IntentResult[size];
	}
}
