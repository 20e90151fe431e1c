// Stand-in for FastBle's BleException (com.clj.fastble), not the library.
package com.clj.fastble.exception;

public class BleException extends Exception {
    public BleException(String description) { super(description); }
}
