// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * This stub offers only the bytes writer and its size; protobuf-nano's class writes every field
 * type.
 */
public final class CodedOutputByteBufferNano {

    private final com.google.protobuf.nano.CodedOutputByteBufferNano output;

    private CodedOutputByteBufferNano(final byte[] buffer) {
        this.output = com.google.protobuf.nano.CodedOutputByteBufferNano.newInstance(buffer);
    }

    public static CodedOutputByteBufferNano newInstance(final byte[] buffer) {
        return new CodedOutputByteBufferNano(buffer);
    }

    public static int computeBytesSizeNoTag(final byte[] value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public void writeBytes(final int fieldNumber, final byte[] value) throws IOException {
        this.output.writeBytes(fieldNumber, value);
    }
}
