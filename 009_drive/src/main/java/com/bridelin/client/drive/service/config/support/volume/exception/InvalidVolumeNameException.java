package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the volume name contains invalid characters.
 */
public class InvalidVolumeNameException extends VolumeItemInvalidException 
{
  private String invalidCharacters;

  /**
   * Creates the exception with the characters a volume name must not contain.
   * @param invalidCharacters - characters not allowed in a volume name
   */
  public InvalidVolumeNameException(String invalidCharacters)
  {
    super(invalidCharacters);
    this.invalidCharacters = invalidCharacters;
  }

  /**
   * @return characters not allowed in a volume name
   */
  public String getInvalidCharacters()
  {
    return invalidCharacters;
  }
}
