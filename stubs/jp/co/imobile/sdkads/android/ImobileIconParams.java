// Stand-in for the i-mobile SDK's icon ad options: the code sets none, so it holds none.
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {
}
