// Stand-in for the access manager's client-data error (com.iplanet.services.cdm.ClientException):
// thrown for an unknown client type.
package com.iplanet.services.cdm;

public class ClientException extends Exception {

    public ClientException(String msg) {
        super(msg);
    }
}
