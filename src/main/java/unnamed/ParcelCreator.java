/*
 * One Parcelable.Creator serves ten parcelable types, chosen by kind. Kinds 0 to 8 each map to one
 * type, and any other value maps to the grid saved state. createFromParcel reads fields in a fixed
 * order, which the matching writer must have used. newArray returns an array of the same type for
 * the same kind. Kind 4 defers to ParcelImpl's own creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelCreator implements Parcelable.Creator {

	/**
	 * Kind selects both the type built in createFromParcel and the element type in newArray, so
	 * the two switches must stay aligned.
	 */
	public final int kind;
	
	public ParcelCreator(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
		case 0:
            return new ParcelRecord(parcel);
		case 1:
            return new IntValueHolder(parcel.readInt());
		case 2:
            PositionState positionState = new PositionState();
            positionState.position = parcel.readInt();
            positionState.offset = parcel.readInt();
            // Booleans are stored as ints, and only 1 reads as true; any other value, such as 2,
            // gives false.
            positionState.fromEnd = parcel.readInt() == 1;
            return positionState;
		case 3:
            String key = parcel.readString();
            int extrasCount = parcel.readInt();
            // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException.
            // A repeated key keeps its first position but takes the last value read.
            Map<String, String> extras = new LinkedHashMap<>(extrasCount);
            for (int i = 0; i < extrasCount; i++) {
                String extraKey = parcel.readString();
                String extraValue = parcel.readString();
                extras.put(extraKey, extraValue);
            }
            return new KeyWithExtras(key, extras);
		case 4:
            return ParcelImpl.CREATOR.createFromParcel(parcel);
            
        case 5:
            return new FloatState(parcel.readFloat());
		case 6:
            return new CounterState(parcel.readInt());
            
        case 7:
            return new SettingsStore(parcel.readLong());
            
        case 8:
            SpanItem spanItem = new SpanItem();
            spanItem.position = parcel.readInt();
            spanItem.gapDirection = parcel.readInt();
            spanItem.hasGap = parcel.readInt() == 1;
            // gaps is sized from the count read just before it. readIntArray then reads a length
            // prefix and throws if that length differs from the array's size. A count of zero or
            // less leaves gaps unset rather than empty.
            int gapCount = parcel.readInt();
            if (gapCount > 0) {
                spanItem.gaps = new int[gapCount];
                parcel.readIntArray(spanItem.gaps);
            }
            return spanItem;
            
        default:
            GridSavedState savedState = new GridSavedState();
            savedState.anchorPosition = parcel.readInt();
            savedState.visibleAnchorPosition = parcel.readInt();
            savedState.offsetCount = parcel.readInt();
            // The offsets array and the lookup array below follow the same pattern: a count, then
            // the array only when the count is positive.
            if (savedState.offsetCount > 0) {
                savedState.offsets = new int[savedState.offsetCount];
                parcel.readIntArray(savedState.offsets);
            }
            savedState.lookupCount = parcel.readInt();
            if (savedState.lookupCount > 0) {
                savedState.lookup = new int[savedState.lookupCount];
                parcel.readIntArray(savedState.lookup);
            }
            savedState.reverseLayout = parcel.readInt() == 1;
            savedState.anchorFromEnd = parcel.readInt() == 1;
            savedState.rtl = parcel.readInt() == 1;
            // SpanItem's class loader is passed so the list's parcelable elements can be
            // instantiated.
            savedState.spanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
            return savedState;
        }
	}

	@Override
	public final Object[] newArray(int size) {
		 // The framework supplies size, and the returned array starts out filled with nulls.
		 switch (kind) {
	        case 0:
	            return new ParcelRecord[size];
	        case 1:
	            return new IntValueHolder[size];
	        case 2:
	            return new PositionState[size];
	        case 3:
	            return new KeyWithExtras[size];
	        case 4:
	            return new ParcelImpl[size];
	        case 5:
	            return new FloatState[size];
	        case 6:
	            return new CounterState[size];
	        case 7:
	            return new SettingsStore[size];
	        case 8:
	            return new SpanItem[size];
	        default:
	            return new GridSavedState[size];
	    }
	}
	
}
