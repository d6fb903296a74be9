/*
 * Round-trips the project's Parcelable types through a real Parcel and checks that each field
 * comes back, then checks a few standalone helpers under Robolectric: a bitmap task that decodes
 * bytes or loads a Uri, a runner that either posts RecyclerView updates or requests a layout, a
 * stylus handwriting flag on EditorInfo, and a writer that stores into a shared map. restore and
 * creatorOf carry every Parcelable check: write, rewind, then read back through the type's public
 * CREATOR. Each test builds its own objects, so no state passes between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Robolectric supplies working Parcel, Bitmap, Looper and View classes, which the plain
 * android.jar stubs would not.
 */
@RunWith(RobolectricTestRunner.class)
public class StandalonePiecesTest {

    /**
     * Writes value with flags 0, rewinds to position 0 so that reading starts at the first byte
     * written, and reads it back through the type's own CREATOR. The parcel is recycled even when
     * reading throws.
     */
    private static Object restore(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        try {
            return creatorOf(value).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Reads the public static CREATOR field by reflection, which is why get takes null; getField
     * also finds an inherited one, and a missing field fails the test as an AssertionError instead
     * of a checked exception.
     */
    private static Parcelable.Creator creatorOf(Parcelable value) {
        try {
            return (Parcelable.Creator) value.getClass().getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachParcelKindRestoresWhatItsTypeWrote() {
        // ParcelRecord is built from a parcel that already holds a string, rewound so that its
        // first read sees that string; the assertion expects the string to survive a second round
        // trip through restore.
        Parcel source = Parcel.obtain();
        source.writeString("record");
        source.setDataPosition(0);
        assertEquals("record", ((ParcelRecord) restore(new ParcelRecord(source))).value);
        assertEquals(7, ((IntValueHolder) restore(new IntValueHolder(7))).value);

        PositionState position = new PositionState();
        position.position = 3;
        position.offset = -40;
        position.fromEnd = true;
        PositionState restoredPosition = (PositionState) restore(position);
        assertEquals(3, restoredPosition.position);
        assertEquals(-40, restoredPosition.offset);
        assertTrue(restoredPosition.fromEnd);

        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("b", "2");
        extras.put("a", "1");
        KeyWithExtras keyed = (KeyWithExtras) restore(new KeyWithExtras("key", extras));
        assertEquals("key", keyed.key);
        // Keys go in as b then a, so this fails if the restored map sorts its keys or loses their
        // insertion order.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(keyed.extras.keySet()));

        // A ParcelImpl around a null object is written directly and read through ParcelCreator(4),
        // so the argument 4 must select the ParcelImpl kind; the next test checks the same mapping
        // for arrays.
        Parcel implParcel = Parcel.obtain();
        new ParcelImpl((VersionedParcelable) null).writeToParcel(implParcel, 0);
        implParcel.setDataPosition(0);
        assertTrue(new ParcelCreator(4).createFromParcel(implParcel) instanceof ParcelImpl);

        assertEquals(1.5F, ((FloatState) restore(new FloatState(1.5F))).get(), 0F);
        assertEquals(9, ((CounterState) restore(new CounterState(9))).intValue());
        // 1L << 40 does not fit in an int, so this fails if the value is written or read as 32
        // bits.
        assertEquals(1L << 40, ((SettingsStore) restore(new SettingsStore(1L << 40))).get());
    }

    @Test
    public void gridStateRestoresOptionalArraysAndSpanItems() {
        SpanItem withGaps = new SpanItem();
        withGaps.position = 4;
        withGaps.gapDirection = -1;
        withGaps.hasGap = true;
        withGaps.gaps = new int[]{5, 6};
        // noGaps never gets a gaps array, so its round trip must give back null, not an empty
        // array.
        SpanItem noGaps = new SpanItem();
        noGaps.position = 8;
        assertNull(((SpanItem) restore(noGaps)).gaps);

        GridSavedState grid = new GridSavedState();
        grid.anchorPosition = 2;
        grid.visibleAnchorPosition = 3;
        grid.offsetCount = 2;
        grid.offsets = new int[]{10, 20};
        grid.rtl = true;
        // The list holds one span item with gaps and one without, so reading it must handle both
        // shapes in sequence; lookup and reverseLayout are never set and must come back as null
        // and false.
        grid.spanItems = new ArrayList<>(Arrays.asList(withGaps, noGaps));
        GridSavedState restored = (GridSavedState) restore(grid);
        assertEquals(3, restored.visibleAnchorPosition);
        assertArrayEquals(new int[]{10, 20}, restored.offsets);
        assertNull(restored.lookup);
        assertFalse(restored.reverseLayout);
        assertTrue(restored.rtl);
        SpanItem first = (SpanItem) restored.spanItems.get(0);
        assertArrayEquals(new int[]{5, 6}, first.gaps);
        assertTrue(first.hasGap);
        assertEquals(8, ((SpanItem) restored.spanItems.get(1)).position);

        // The component type of newArray's result shows which type each index selects: 42 gives
        // GridSavedState and 4 gives ParcelImpl.
        assertEquals(GridSavedState.class, new ParcelCreator(42).newArray(1).getClass().getComponentType());
        assertEquals(ParcelImpl.class, new ParcelCreator(4).newArray(1).getClass().getComponentType());
    }

    @Test
    public void bitmapTaskDecodesBytesOrLoadsUri() throws Exception {
        // A 6 by 4 image compressed losslessly to PNG; width is checked on the bytes path and
        // height on the Uri path, so both dimensions are covered.
        Bitmap image = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        DataSourceBitmapLoader loader = new DataSourceBitmapLoader(RuntimeEnvironment.getApplication());

        // In this test the third argument goes with the source: 0 with a byte array that is
        // decoded, 1 with a Uri that is loaded through the loader.
        Bitmap decoded = (Bitmap) new BitmapLoadTask(loader, png.toByteArray(), 0).call();
        assertEquals(6, decoded.getWidth());

        // The same PNG bytes are written to a temporary file, so the Uri path reads an identical
        // image.
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        Bitmap loaded = (Bitmap) new BitmapLoadTask(loader, Uri.fromFile(file), 1).call();
        assertEquals(4, loaded.getHeight());
    }

    @Test
    public void layoutRunnerPostsWhenAttachedWithFixedSizeElseRequestsLayout() throws Exception {
        // A fully set-up Activity gives the RecyclerView a window to attach to later.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setHasFixedSize(true);

        // The view is not attached yet, so performLayout must take the fallback: the private flag
        // that makes RecyclerView apply adapter updates during its next measure is read by
        // reflection and must be set.
        new LayoutRunner(view).performLayout();
        Field duringMeasure = RecyclerView.class.getDeclaredField("mAdapterUpdateDuringMeasure");
        duringMeasure.setAccessible(true);
        assertTrue(duringMeasure.getBoolean(view));

        // Attaching the view and draining the main looper completes the pending layout, so no
        // layout is requested before the second call.
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isLayoutRequested());
        // Now attached and fixed in size, the view must get posted work instead: still no layout
        // request, and the main looper holds a queued task.
        new LayoutRunner(view).performLayout();
        assertFalse(view.isLayoutRequested());
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void stylusHandwritingFlagIsSet() {
        EditorInfo info = new EditorInfo();
        // The flag is read back with EditorInfo's own getter, so the check passes only if the
        // compat helper set the platform's value.
        StylusHandwritingCompat.setStylusHandwritingEnabled(info, true);
        assertTrue(info.isStylusHandwritingEnabled());
    }

    @Test
    public void valueWriterStoresUnderTheIndexKey() {
        WriterState state = new WriterState();
        // The value goes in as a lambda but is read back equal to "three", so write stores what
        // the holder yields, under the key that KeyMapper.toKey gives for index 3.
        new ValueWriter(state).write(3, () -> "three");
        assertEquals("three", state.values.get(KeyMapper.toKey(3)));
    }
}
