/*
 * Gives each menu resource an int handle as a compile-time constant, which a MenuInflater.inflate
 * call takes to build a menu from that resource.
 */
package com.brilero.zhiwushenghuoguan;

public final class R$menu {
    public static final int drawer_view = 2131558400;
    public static final int menu_article_content = 2131558401;
    public static final int menu_main = 2131558402;
    public static final int menu_picker = 2131558403;
    public static final int menu_post = 2131558404;
    public static final int menu_preview = 2131558405;

    public R$menu() {
    }
}
