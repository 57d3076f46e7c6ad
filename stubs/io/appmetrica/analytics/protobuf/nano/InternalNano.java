// Stand-in for the protobuf-nano runtime: hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

public final class InternalNano {

    public static final Object LAZY_INIT_LOCK = com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK;

    private InternalNano() {
    }
}
