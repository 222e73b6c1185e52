/*
 * Five log levels, from DEBUG up to ERROR in declaration order, with NONE last.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    LogLevel() {}
}
