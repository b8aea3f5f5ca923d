/*
 * Walks the volumes of the user's volume manager and removes each one whose name or server value
 * is null or empty. It adds a FIXED message for every removal and always returns true, so these
 * repairs surface only as warnings.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.util.List;

public class SimpleVolumesValidation implements IUserHandlerValidatorRule {


    @Override
    public boolean validate(UserHandler uc, List<String> msg) throws ServiceException {
        boolean ret = true;

        for(VolumeHandler vh : uc.getVolumeManager().list()) {
            if(vh.getVolumeSettings().getName().getValue() == null || vh.getVolumeSettings().getName().getValue().isEmpty()) {
                uc.getVolumeManager().removeVolume(vh);
                msg.add("FIXED: Some volume has empty name field. Volume has been removed");
            } else {
                // The name is checked first, so a volume missing both values is reported once, by
                // the name message, which does not try to print the empty name.
                if(vh.getVolumeSettings().getServer().getValue() == null || vh.getVolumeSettings().getServer().getValue().isEmpty()) {
                    uc.getVolumeManager().removeVolume(vh);
                    msg.add(String.format("FIXED: Volume %s has empty server field. Volume has been removed", 
                            vh.getVolumeSettings().getName().getValue()));
                }
            }
        }
    
        return ret;
    }

}
