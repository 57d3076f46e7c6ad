// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

public abstract class MessageNano {

    protected volatile int cachedSize = -1;

    public int computeSerializedSize() {
        return 0;
    }

    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    }

    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    public static <T extends MessageNano> T mergeFrom(final T msg, final byte[] data) throws InvalidProtocolBufferNanoException {
        try {
            final CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data);
            msg.mergeFrom(input);
            input.input.checkLastTagWas(0);
            return msg;
        } catch (final IOException ex) {
            throw new InvalidProtocolBufferNanoException(ex.getMessage());
        }
    }
}
