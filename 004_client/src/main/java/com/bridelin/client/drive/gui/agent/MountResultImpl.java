/*
 * Plain holder for a mount outcome: working directory, whether a connection was reused, success
 * flag, error message and the mounted Volume, each set through its own setter.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;

/**
 * Result of a volume mount.
 */
public class MountResultImpl implements MountResult {

    private String workDir;
    /**
     * Read through wasReusedConnected rather than an is-prefixed getter.
     */
    private boolean reusedConnected;
    private boolean success;
    /**
     * Written by setErroMsg and read by getErrorMsg.
     */
    private String erroMsg;
    private Volume volume;

    public String getWorkDir() {
        return workDir;
    }

    public boolean wasReusedConnected() {
        return reusedConnected;
    }

    @Override
    public Volume getVolume() {
        return volume;
    }

    /**
     * Stays false until setSuccess is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return erroMsg;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    public void setReusedConnected(boolean reusedConnected) {
        this.reusedConnected = reusedConnected;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErroMsg(String erroMsg) {
        this.erroMsg = erroMsg;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }
}
