# Tests DELETE /sites/{siteName} over HTTP.
mvn -q compile exec:java -Dexec.mainClass=com.ericsson.cms.sites.core.SiteManager -Dexec.args="a:DISTRIBUTION:rules b:DISTRIBUTION:pages c:ORIGIN:rules" >/tmp/o &
curl -so /dev/null --retry 99 --retry-delay 1 --retry-connrefused localhost:8081
codes=$(curl -s -o /dev/null -X DELETE -w "%{http_code} " "localhost:8081/sites/{a,b,c,d}")$(grep -c true /tmp/o)
kill $!
wait
echo "$codes"
if [ "$codes" = "200 500 403 200 1" ]; then echo "1 passed, 0 failed"; else echo "0 passed, 1 failed"; exit 1; fi
