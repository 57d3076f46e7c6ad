// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * This stub exposes only readTag and readBytes, while protobuf-nano's class reads every field
 * type.
 */
public final class CodedInputByteBufferNano {

    final com.google.protobuf.nano.CodedInputByteBufferNano input;

    private CodedInputByteBufferNano(final byte[] data) {
        this.input = com.google.protobuf.nano.CodedInputByteBufferNano.newInstance(data);
    }

    public static CodedInputByteBufferNano newInstance(final byte[] data) {
        return new CodedInputByteBufferNano(data);
    }

    public int readTag() throws IOException {
        return this.input.readTag();
    }

    public byte[] readBytes() throws IOException {
        return this.input.readBytes();
    }
}
