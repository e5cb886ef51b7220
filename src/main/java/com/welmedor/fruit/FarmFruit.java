/*
 * Hosts the Cocos2d-x game activity, loads the native library and routes requests onto the UI
 * thread through one static Handler. onCreate must run before anything else: it sets the static
 * instance and handler, then creates the payment singleton, whose constructor reads
 * FarmFruit.getInstance(). dialogShow and the payment code post messages to that handler. The
 * handler then shows an exit confirmation or drives TelecomPay's SDK init and SMS order.
 */
package com.welmedor.fruit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welmedor.pay.UPPay;
import com.welmedor.pay.telecom.TelecomPay;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FarmFruit extends Cocos2dxActivity {

	public static final int MSG_EXIT=1;
	public static final int MSG_PAY=2;
	public static final int MSG_INIT_MM=3;
	private static FarmFruit instance = null;
	private static Handler handler;
	static {
		System.loadLibrary("hellocpp");
	}
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Must precede UPPay.getInstance below, because TelecomPay's constructor builds its SDK
		// objects from FarmFruit.getInstance().
		instance=this;
		createHandler();
		UPPay.getInstance();
	}

	public static FarmFruit getInstance() {
		return instance;
	}
	

	private void createHandler() {
		// Created in onCreate, so the Handler binds to the main thread's looper and every message
		// it receives runs on the UI thread.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				if(msg.what==MSG_EXIT)
				{
					exitDialog();
				}
				else if(msg.what==MSG_INIT_MM)
				{
					((TelecomPay) UPPay.getInstance()).initMMSDK();
				}
				else if(msg.what==MSG_PAY)
				{
					((TelecomPay) UPPay.getInstance()).sendSms();
			    }
 
			}

		};

	}
	
	public Handler getHandler() {
		return handler;
	}

	private void exitDialog() {

			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				builder.setTitle("切水果消消乐").setMessage("是否退出游戏？");
				builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Confirming hands control to native code to end the game, then closes the
						// dialog.
						nativeExitGame();
						dialog.dismiss();
					}
				});
				builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			} catch (Exception e) {
				e.printStackTrace();
			}	
	
	}
	
	public static native void handleOnWindowFocusChanged(boolean hasFocus);
	private static native void nativeExitGame();

	public static void dialogShow()
	{
		
		Message message=new Message();
		message.what=MSG_EXIT;
		// Requires onCreate to have run, since handler is only assigned there.
		handler.sendMessage(message);
	}
	
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Forwards each focus change to native code after the framework handles it.
		handleOnWindowFocusChanged(hasFocus);

	}



}
