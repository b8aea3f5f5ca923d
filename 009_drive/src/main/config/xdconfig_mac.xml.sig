<?xml version="1.0" encoding="UTF-8"?><gen:config xmlns:gen="http://www.bridelin.com/jconf/schema" gen:version="1">
  <xdconfig>
    <globalSettings>
      <platformSpecific>
        <mac>
          <filesystem>
            <allowExtendedAttributes><gen:value>true</gen:value></allowExtendedAttributes>
          </filesystem>
        </mac>
      </platformSpecific>
    </globalSettings>
  </xdconfig>
  <ds:Signature xmlns:ds="http://www.w3.org/2000/09/xmldsig#"><ds:SignedInfo><ds:CanonicalizationMethod Algorithm="http://www.w3.org/TR/2001/REC-xml-c14n-20010315"/><ds:SignatureMethod Algorithm="http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"/><ds:Reference URI=""><ds:Transforms><ds:Transform Algorithm="http://www.w3.org/2000/09/xmldsig#enveloped-signature"/></ds:Transforms><ds:DigestMethod Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/><ds:DigestValue>RerC7o4Vl1Rz7VHVLE2+OW0GBZrdJLqeLDU5OrwNZmk=</ds:DigestValue></ds:Reference></ds:SignedInfo><ds:SignatureValue>C/91gQK3hhX0PBCFNXCetnBtkELE5ifJl34rcIkPy1BKMwmTzJfPx3G62x9Rmipt4Y0GvVSjKEHulNsi0AnXWcJmOo1+2HU5yUlWRFsk5w+/o0PHtdlB7VEKp+FeJCMJpy53xx3DOYnCIwdir/Jd83XGmwcOYQZagj1e8AG7LShimO3ajWmhIrzJ5V+hOHuJaBfnpNVkCag78a2OWCt8y2c8Z6w+dDbHxWHOWTZzNFO/kNOOrwT5fvrWIEA+/uVZVSMT2WL1G2r3N9S0VnG9HPnUi5gJxpFYUY3T0IDe/ALtZF7pwSSHH9KgB3vAZPzooVEN/v1Q2PTbhsIDTrtkMiM98I+PKJfQIEV3vOrMgYoS54lVhpSEhR2wZyu0Iqi7zJlUmUy7a//E/OsJThHdfR2HAkYYFHjeIeHTSs9vD5L/duUPA/A4pOcmUVH63UMFtIO/UXfWRJKU79KJMtgi6phU7vJGQ7t1g0QI3yfaKdVNu8xAJuu9ESKkIA8DL5VS</ds:SignatureValue></ds:Signature>
</gen:config>