/*
 * Checked exception with no fields or message; callers can tell it apart only by its type.
 */
package fensadex.renderlib.exception;

public class ModelLoadException extends Exception {}
