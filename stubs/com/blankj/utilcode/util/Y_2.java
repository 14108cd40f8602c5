// Stand-in for a marker type that the maker's SDK shipped inside utilcodex's package: no members.
package com.blankj.utilcode.util;

public interface Y_2 {
}
