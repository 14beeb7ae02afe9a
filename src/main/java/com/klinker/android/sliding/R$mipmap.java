/*
 * Holds one mipmap identifier, 2130903043, which is 0x7F030003, entry 3 of its block.
 */
package com.klinker.android.sliding;

public final class R$mipmap
{
  public final static int ic_close_black_24dp = 2130903043;
}
