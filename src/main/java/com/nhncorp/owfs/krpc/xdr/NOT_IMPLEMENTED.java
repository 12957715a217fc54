package com.nhncorp.owfs.krpc.xdr;

/**
 * 구현되지 않음을 의미하는 오류 객체.
 */
public class NOT_IMPLEMENTED extends RuntimeException {

	/**
	 * Fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 2332997772417072000L;
}
