/*
 * Tests RepeatedBytesMessage, whose single repeated bytes field is number 1, through a write and
 * read round trip, a merge into a message already holding payloads, and rejection of malformed
 * input.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import org.junit.Test;

public class RepeatedBytesMessageTest {

    private static final byte[] A = {'a', 'b'};
    private static final byte[] B = {};
    private static final byte[] C = {'c'};

    @Test
    public void writtenAndReadBack() throws Exception {
        final RepeatedBytesMessage message = new RepeatedBytesMessage();
        message.payloads = new byte[][] {A, B, null, C};
        final byte[] data = new byte[message.computeSerializedSize()];
        message.writeTo(CodedOutputByteBufferNano.newInstance(data));
        // Each payload is tag 10 (field 1, length-delimited), a length byte, then its bytes: A
        // gives 10,2,a,b, empty B gives 10,0, C gives 10,1,c; the null entry writes nothing.
        assertArrayEquals(new byte[] {10, 2, 'a', 'b', 10, 0, 10, 1, 'c'}, data);
        assertArrayEquals(new byte[][] {A, B, C}, RepeatedBytesMessage.parseFrom(data).payloads);
    }

    @Test
    public void mergedAfterHeldPayloadsSkippingUnknownFields() throws Exception {
        // The pair 16,5 is field 2 as a varint of value 5, which the message must skip.
        final byte[] data = {10, 0, 16, 5, 10, 1, 'c', 10, 1, 'c'};
        final RepeatedBytesMessage message = new RepeatedBytesMessage();
        message.payloads = new byte[][] {A, A};
        message.mergeFrom(CodedInputByteBufferNano.newInstance(data));
        // Merging appends the parsed B, C, C after the two held A entries; a fresh parse gives
        // only those three.
        assertArrayEquals(new byte[][] {A, A, B, C, C}, message.payloads);
        assertArrayEquals(new byte[][] {B, C, C}, RepeatedBytesMessage.parseFrom(CodedInputByteBufferNano.newInstance(data)).payloads);
    }

    @Test
    public void malformedDataFails() {
        // Length 5 runs past the single byte left; 12 is an end-group tag for field 1 with no
        // group open.
        assertThrows(InvalidProtocolBufferNanoException.class, () -> RepeatedBytesMessage.parseFrom(new byte[] {10, 5, 1}));
        assertThrows(InvalidProtocolBufferNanoException.class, () -> RepeatedBytesMessage.parseFrom(new byte[] {12}));
    }
}
