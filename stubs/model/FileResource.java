/*
 * Stand-in for the file resource value that FileContentsJsonAdapter reads: a file name and its
 * contents. The third constructor argument is an unused marker.
 */
package model;

public final class FileResource {
    public final String filename;
    public final byte[] contents;

    public FileResource(String filename, byte[] contents, Object marker) {
        this.filename = filename;
        this.contents = contents;
    }
}
