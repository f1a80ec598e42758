// Stand-in for the Getui (igexin) push SDK: its obfuscated log sink c.a(message).
package com.igexin.c.a.c.a;

public interface c {
    void a(String message);
}
