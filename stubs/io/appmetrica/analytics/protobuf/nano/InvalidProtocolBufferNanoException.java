// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

public class InvalidProtocolBufferNanoException extends IOException {

    public InvalidProtocolBufferNanoException(final String description) {
        super(description);
    }
}
