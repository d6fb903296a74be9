/*
 * Wraps one bitmap load as a Callable. Kind 0 decodes the source as a byte array, and any other
 * kind loads it as a Uri. The call blocks on the loader's future and rethrows failures as
 * IOException.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final int kind;
    public final DataSourceBitmapLoader loader;
    public final Object source;

    public BitmapLoadTask(DataSourceBitmapLoader loader, Object source, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                // A source whose type does not fit the kind fails here with a ClassCastException
                // at the cast.
                return Futures.getChecked(loader.decodeBitmap((byte[]) source), IOException.class);
            default:
                return Futures.getChecked(loader.loadBitmap((Uri) source), IOException.class);
        }
    }
}
