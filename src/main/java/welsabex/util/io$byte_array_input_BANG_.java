/*
 * Reads a stream fully into memory and returns a fresh ByteArrayInputStream over those bytes,
 * which supports mark and reset; the source stream is left at its end.
 */
package welsabex.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** byte-array-input!: buffers input-stream through byte-array-output! so it can be read again. */
public final class io$byte_array_input_BANG_ extends AFunction {
    public static final Var byteArrayOutputVar = RT.var("welsabex.util.io", "byte-array-output!");

    public Object invoke(Object inputStream) {
        return new ByteArrayInputStream(((ByteArrayOutputStream)byteArrayOutputVar.invoke(inputStream)).toByteArray());
    }
}
