/*
 * Drains an InputStream into a new in-memory buffer and returns the buffer itself, not a byte
 * array.
 */
package welsabex.util;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** byte-array-output!: reads input-stream to its end into a new ByteArrayOutputStream. */
public final class io$byte_array_output_BANG_ extends AFunction {
    public Object invoke(Object inputStream) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ((InputStream)inputStream).transferTo(output);
        }
        catch (IOException e) {
            // sneakyThrow rethrows the checked IOException unwrapped, so callers see the original
            // exception; the input stream is not closed here on either path.
            throw Util.sneakyThrow(e);
        }
        return output;
    }
}
