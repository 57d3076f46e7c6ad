/*
 * Encodes and decodes a protobuf-nano message with a single repeated bytes field, field number 1,
 * which is wire tag 10 (field 1 shifted left three bits, with length-delimited wire type 2).
 * computeSerializedSize and writeTo both skip null elements, so the size they predict matches what
 * is written. mergeFrom appends parsed elements after any payloads already held.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RepeatedBytesMessage extends MessageNano {

    public static volatile RepeatedBytesMessage[] _emptyArray;
    public byte[][] payloads;

    public RepeatedBytesMessage() {
        this.reset();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the shared
     * zero-length array exists.
     */
    public static RepeatedBytesMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RepeatedBytesMessage[0];
                }
            }
        }

        return _emptyArray;
    }

    public final RepeatedBytesMessage reset() {
        this.payloads = WireFormatNano.EMPTY_BYTES_ARRAY;
        // -1 marks the cached size as stale, so it is recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payloads != null && this.payloads.length > 0) {
            int dataCount = 0;
            int dataSize = 0;

            for(int i = 0; i < this.payloads.length; ++i) {
                byte[] element = this.payloads[i];
                if (element != null) {
                    ++dataCount;
                    // Each element costs a varint length prefix plus its bytes; a 300-byte element
                    // takes 2 + 300 = 302 bytes here, and 303 once its tag is counted.
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }

            size += dataSize;
            // one tag byte per element
            size += dataCount;
        }

        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.payloads != null && this.payloads.length > 0) {
            for(int i = 0; i < this.payloads.length; ++i) {
                byte[] element = this.payloads[i];
                if (element != null) {
                    output.writeBytes(1, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    public final RepeatedBytesMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                case 10:
                    // Counts how many tag-10 fields follow in a row, including the one just read,
                    // so the array grows once rather than per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.payloads == null ? 0 : this.payloads.length;
                    byte[][] newArray = new byte[i + arrayLength][];
                    if (i != 0) {
                        System.arraycopy(this.payloads, 0, newArray, 0, i);
                    }

                    // Every element but the last reads the tag that follows it. Example: with 2
                    // held and 3 incoming, indexes 2 and 3 are read here and index 4 below,
                    // leaving the next tag to the outer loop.
                    while(i < newArray.length - 1) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = input.readBytes();
                    this.payloads = newArray;
                    break;
                default:
                    // A false result ends parsing and returns the message as built so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static RepeatedBytesMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new RepeatedBytesMessage()).mergeFrom(input);
    }

    public static RepeatedBytesMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RepeatedBytesMessage(), data);
    }
}
