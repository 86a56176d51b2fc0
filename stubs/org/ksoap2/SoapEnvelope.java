// Replaces ksoap2's org.ksoap2.SoapEnvelope: a stand-in written for this project, not the library's code.
package org.ksoap2;

/** Base class for SOAP envelopes; only SOAP 1.1 is supported. */
public class SoapEnvelope {

    /** SOAP version 1.1. */
    public static final int VER11 = 110;

    protected final int version;

    public SoapEnvelope(int version) {
        // Throws for any other version; ksoap2 also accepts VER10 and VER12.
        if (version != VER11) {
            throw new IllegalArgumentException("Only SOAP 1.1 (VER11) is supported: " + version);
        }
        this.version = version;
    }
}
