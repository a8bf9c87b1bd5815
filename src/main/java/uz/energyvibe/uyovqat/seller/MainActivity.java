package uz.energyvibe.uyovqat.seller;

import com.getcapacitor.BridgeActivity;

/**
 * Pure Capacitor BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
