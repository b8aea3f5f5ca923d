/*
 * Fixed special names, each mapped to its literal string through getValue.
 */
package com.bridelin.client.jconf.impl.support;

public enum SpecialNames {
	
	template("template"),
	parentId( "!");
	
	private String val;
	SpecialNames(String value){
		val =value;
	}
	public String getValue(){
		return val;
	}

}
