/*
 * Lists the OpenGL error codes plus two extra levels, WARNING and ERROR.
 */
package fensadex.renderlib.library;

public enum GLException {
    GL_INVALID_ENUM, GL_INVALID_VALUE, GL_INVALID_OPERATION, GL_STACK_OVERFLOW, GL_STACK_UNDERFLOW, GL_OUT_OF_MEMORY, GL_INVALID_FRAMEBUFFER_OPERATION, WARNING, ERROR
}
