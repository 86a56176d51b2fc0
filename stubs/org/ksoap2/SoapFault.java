// Replaces ksoap2's org.ksoap2.SoapFault: a stand-in written for this project, not the library's code.
package org.ksoap2;

import java.io.IOException;

/** Thrown when the server answers with a soap:Fault; the message is the fault string. */
public class SoapFault extends IOException {

    private static final long serialVersionUID = 1L;

    public SoapFault(String faultString) {
        super(faultString);
    }
}
