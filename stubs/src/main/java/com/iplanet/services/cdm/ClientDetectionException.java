// Stand-in for the access manager's client-detection error
// (com.iplanet.services.cdm.ClientDetectionException), thrown by detection plug-ins.
package com.iplanet.services.cdm;

public class ClientDetectionException extends Exception {

    public ClientDetectionException(String msg) {
        super(msg);
    }
}
