/*
 * Holds four fixed page addresses as string constants: the start page first, then a brand page and
 * two category pages.
 */
package com.example.znjt;

public class Constans {
	// 首页地址
	public static final String MAIN_ONE = "http://m.mall.example/";
	
	public static final String MAIN_TWO ="http://m.mall.example/index.php?m=brand&a=index";
	
	public static final String MAIN_THREE ="http://m.mall.example/index.php?m=index&a=cate&cid=16";
	
	public static final String MAIN_FOUR ="http://m.mall.example/index.php?m=index&a=cate&cid=15"; 
}
