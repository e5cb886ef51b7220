/*
 * Callback contract for payment results, with reason codes that implementations pass to
 * payFailNotify.
 */
package com.welmedor.pay;

public interface UPPayListener {


	static int NONE							=	-1;
	
	static int FAIL_NOT_THIS_CODE 			=	0;
	static int FAIL_NET_ERROR			=	1;	        	
	static int FAIL_CANCEL				=	2;
	static int FAIL_NOT_INSTALL 			=	3; 
	
	public void paySuccessNotify();
	public void payFailNotify(int reason);
}
