/*
 * Abstract checked exception with no members; only its subclasses can be created and thrown.
 */
package app.text;

public abstract class TextLayoutException extends Exception {
}
