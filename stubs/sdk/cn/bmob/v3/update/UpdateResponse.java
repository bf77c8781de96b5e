package cn.bmob.v3.update;

/** Stand-in for the Bmob SDK: the newest published version found by the update check. */
public class UpdateResponse {
    public String version;
}
