/*
 * Part of the reading-service stand-in: a refused request. The app shows the message
 * (serverCode other than "200", sysCode "0"); a stale token answers sysCode "2".
 */
package com.dordario.school.loveread.server;

public class Refused extends RuntimeException {
    final String serverCode;
    final String sysCode;

    public Refused(String serverCode, String message) {
        this(serverCode, message, "0");
    }

    Refused(String serverCode, String message, String sysCode) {
        super(message);
        this.serverCode = serverCode;
        this.sysCode = sysCode;
    }
}
