// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * Only these helpers appear here; protobuf-nano's WireFormatNano has more empty-array constants
 * and tag helpers.
 */
public final class WireFormatNano {

    public static final byte[][] EMPTY_BYTES_ARRAY = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;

    private WireFormatNano() {
    }

    public static int getRepeatedFieldArrayLength(final CodedInputByteBufferNano input, final int tag) throws IOException {
        return com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input.input, tag);
    }

    public static boolean parseUnknownField(final CodedInputByteBufferNano input, final int tag) throws IOException {
        return com.google.protobuf.nano.WireFormatNano.parseUnknownField(input.input, tag);
    }
}
