<?xml version="1.0" encoding="UTF-8"?><gen:config xmlns:gen="http://www.bridelin.com/jconf/schema" gen:version="1">
  <xdconfig>
    <globalSettings>
      <editionInfo>
        <mainVersion><gen:value>1.7</gen:value></mainVersion>
        <editionId><gen:value>acmesoft</gen:value></editionId>
        <programVersion><gen:value>1.7.17115</gen:value></programVersion>
        <programEdition><gen:value>Acmesoft Drive</gen:value></programEdition>
      </editionInfo>
    </globalSettings>
  </xdconfig>
  <ds:Signature xmlns:ds="http://www.w3.org/2000/09/xmldsig#"><ds:SignedInfo><ds:CanonicalizationMethod Algorithm="http://www.w3.org/TR/2001/REC-xml-c14n-20010315"/><ds:SignatureMethod Algorithm="http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"/><ds:Reference URI=""><ds:Transforms><ds:Transform Algorithm="http://www.w3.org/2000/09/xmldsig#enveloped-signature"/></ds:Transforms><ds:DigestMethod Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/><ds:DigestValue>oiElF1C4/WMDlPjIjdU3MVSy+mYYQano14T/9lwuL9M=</ds:DigestValue></ds:Reference></ds:SignedInfo><ds:SignatureValue>cK1KNoPNWypjApUwueLc0g6IACQJDZIa5MK3jNToITTdpQvXmf9sPxZfnbMyHGVa8I/AxE50vqsGuFqAHfF61vMRTe9rFojUkbmSi4XbRIvrwvCepaNqigB/2Sn7eT7RWmsfmw78+9r+hOL6Cu0bRX3cHn5vBKuwGlClZQ9WxIBHukH9S+W2eaXw/pchmAdeWoZxKTTU/6TqsKROsGOYwiCD+kgml5Y2NEq2+2z09dSM4Nif5K3AIhXSAu6LKk7MkxLfD8w9ilLOwoLMj+jC4eaQI9UgcUCOyX/eWoYYahdQPe2NKgemjFiEoLDmUOAxUfxcqVUsl19ocZGHHJmI6rQSjrhoXFTAB7KehAnBR1cbA1x1eA8tXdE9K4TjHYtN/0BpeyYUDOXrj74UBMf7HWmj4TcTj46SLuYy8q+/srCO2bI+GN/8gFF1a8zpKr5FYHJYtl/2K6vLiguiU+9tIypvwKz77mxOgXJ58BJDCfpHTfvNksMRJh7+07ZhIksF</ds:SignatureValue></ds:Signature>
</gen:config>