package top.zibin.luban;

/**
 * Stand-in for Luban's CompressionPredicate: false passes a picture through uncompressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
