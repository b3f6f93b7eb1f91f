// Stand-in: a confirm dialog's answer listener under an obfuscated library name that no served jar holds; told the
// answer ("YES") when the dialog is confirmed (MultiActionRunnable's kind 2).
package x1;

public interface h_2 {
    void b(String answer);
}
