// Stand-in for Mob SMSSDK's cn.smssdk.EventHandler (not served by the registry): receives the
// result of an SMSSDK request in afterEvent(event, result, data).
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
